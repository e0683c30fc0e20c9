package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Files: attachments served at /attachment/{aid}/{name} with their size (delAttachment takes back
 * an attachment's one-time key), and the avatar and background uploads, stored and served at the
 * url they answer (the user's pictures in user_pics); attachment uploads of posts and comments
 * (pictures, videos, voice), each stored and answered with its aid and url.
 */
public class CommonArea implements StubServer.Area {

    @Override
    public void register(final StubServer server) {
        for (Object row : server.table("attachments")) {
            final JSONObject attachment = (JSONObject) row;
            server.on("/attachment/" + attachment.getString("aid") + "/" + attachment.getString("name"), request -> {
                // The body is the letters a to z repeated up to the recorded size rather than a
                // stored file's content, unlike a real attachment download, which returns the file
                // itself.
                byte[] bytes = new byte[attachment.getIntValue("size")];
                for (int i = 0; i < bytes.length; i++) {
                    bytes[i] = (byte) ('a' + i % 26);
                }
                return bytes;
            });
        }
        server.on("/mag/circle/v1/forum/delAttachment", request -> {
            for (Object row : server.table("attachments")) {
                JSONObject attachment = (JSONObject) row;
                if (attachment.getString("encrypt_aid") != null && attachment.getString("encrypt_aid").equals(request.param("encryptAid"))) {
                    attachment.remove("encrypt_aid");
                    return StubServer.ok(null);
                }
            }
            return StubServer.fail("404", "附件不存在");
        });
        server.on("/mag/user/v1/user/changUserHead", request -> upload(server, request, "image", "head"));
        server.on("/mag/user/v1/User/changeHeadpic", request -> upload(server, request, "file", "head_pic"));
        server.on("/core/attachment/attachment/uploadPicNew", request -> attach(server, request));
        server.on("/core/attachment/attachment/uploadVoice", request -> attach(server, request));
    }

    /** Stores the "file" part as an attachment served at its own url; answers {aid, url}. */
    Object attach(StubServer server, StubServer.Request request) {
        final byte[] bytes = request.files.get("file");
        if (bytes == null || bytes.length == 0) {
            return StubServer.fail("1", "请选择文件");
        }
        String aid = "u" + (server.table("uploads").size() + 1);
        String url = server.url() + "/upload/" + aid;
        server.on("/upload/" + aid, r -> bytes);
        JSONObject upload = new JSONObject(true);
        upload.put("aid", aid);
        upload.put("url", url);
        upload.put("size", bytes.length);
        upload.put("type", request.param("type"));
        server.table("uploads").add(upload);
        return StubServer.ok(upload);
    }

    /** Stores the uploaded part, serves it at a url of its own and sets it as the user's picture. */
    Object upload(StubServer server, StubServer.Request request, String part, String field) {
        final byte[] bytes = request.files.get(part);
        if (bytes == null || bytes.length == 0) {
            return StubServer.fail("1", "请选择图片");
        }
        String path = "/upload/" + (server.table("uploads").size() + 1) + ".jpg";
        server.on(path, r -> bytes);
        JSONObject upload = new JSONObject(true);
        upload.put("url", server.url() + path);
        upload.put("size", bytes.length);
        server.table("uploads").add(upload);
        String user = server.user(request);
        JSONObject pics = null;
        for (Object row : server.table("user_pics")) {
            if (user.equals(((JSONObject) row).getString("user_id"))) {
                pics = (JSONObject) row;
            }
        }
        if (pics == null) {
            pics = new JSONObject(true);
            pics.put("user_id", user);
            server.table("user_pics").add(pics);
        }
        pics.put(field, server.url() + path);
        return StubServer.ok(server.url() + path);
    }
}
