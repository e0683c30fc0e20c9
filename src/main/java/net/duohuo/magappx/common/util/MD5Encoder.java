package net.duohuo.magappx.common.util;

import net.duohuo.core.util.StrUtil;

/** File names from urls: the lower-case hex MD5 of the text. */
public class MD5Encoder {
    public static String encode(String text) {
        // The same text always gives the same name, so each url maps to one file.
        return StrUtil.md5(text);
    }
}
