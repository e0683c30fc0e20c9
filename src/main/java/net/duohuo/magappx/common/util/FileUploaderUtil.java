package net.duohuo.magappx.common.util;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

import java.io.File;

/**
 * Uploads pictures, videos and voice to the app's own server (uploadPicNew, uploadVoice). The
 * upload type says what the file belongs to ("1" a forum post, "2" a show post).
 */
public class FileUploaderUtil {

    /** The "source" a post names for its attachments: the uploader used and the upload type. */
    public static String getUploaderString(String uploadType) {
        // Upload type "1" gives "local_1". The name must match upload(), which always sends to the
        // app's own server.
        return "local_" + uploadType;
    }

    /** Uploads a picture or video; the answer's data holds its aid and url. */
    public static void upload(File file, String uploadType, Task<Result> task) {
        // The upload type is sent as the "type" parameter, and no progress is shown. The task
        // receives the server's answer.
        Net.url(API.Circle.uploadPicNew).param("file", file).param("type", uploadType).showProgress(false).upload(task);
    }

    /** Uploads a voice recording; the answer's data holds its url. */
    public static void uploadVoice(File file, Task<Result> task) {
        Net.url(API.Circle.uploadVoice).param("file", file).showProgress(false).upload(task);
    }
}
