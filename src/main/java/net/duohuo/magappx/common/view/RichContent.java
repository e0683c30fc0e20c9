package net.duohuo.magappx.common.view;

/** Parts of rich content that a post or comment carries besides its text. */
public class RichContent {

    /** A media part: a video (its thumbnail's and its own attachment ids) or a voice (url, seconds). */
    public static class Pic {
        public String thumbAid;
        public String videoAid;
        public String audio_url;
        /**
         * The duration is in seconds and stays 0 unless set.
         */
        public int duration;
    }
}
