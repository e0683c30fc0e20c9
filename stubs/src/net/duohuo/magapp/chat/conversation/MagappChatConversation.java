package net.duohuo.magapp.chat.conversation;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.MagappChatCore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a conversation of the maker's chat SDK net.duohuo.magapp.chat (served by no registry):
 * its messages in memory. A send adds the message and reports success; with no chat user signed
 * in it reports failure and adds nothing.
 */
public class MagappChatConversation {

    public interface OnSendCallback {
        void onSucess();

        void onFail();
    }

    public static class Message {
        public final String from;
        public final String type;
        public final String content;
        public final JSONObject data;
        public final long time = System.currentTimeMillis();

        public Message(String from, String type, String content, JSONObject data) {
            this.from = from;
            this.type = type;
            this.content = content;
            this.data = data;
        }

        @Override
        public String toString() {
            return content;
        }
    }

    public class MessageCreater {
        public Message createTextMessage(String text) {
            return new Message(core.getUserId(), "text", text, null);
        }

        /** A picture message; its file is in data "file". */
        public Message createImageMessage(String file) {
            JSONObject data = new JSONObject();
            data.put("file", file);
            return new Message(core.getUserId(), "image", "[图片]", data);
        }

        /** A video message; its file and length (ms) are in data "file" and "duration". */
        public Message createVideoMessage(String file, long duration) {
            JSONObject data = new JSONObject();
            data.put("file", file);
            data.put("duration", duration);
            return new Message(core.getUserId(), "video", "[视频] " + Math.round(duration / 1000.0) + "\"", data);
        }
    }

    final MagappChatCore core;
    final String id;
    final int type;
    final List<Message> messages = new ArrayList<>();
    final MessageCreater creater = new MessageCreater();

    public MagappChatConversation(MagappChatCore core, String id, int type) {
        this.core = core;
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public MessageCreater getMessageCreater() {
        return creater;
    }

    public void sendMessage(Message message, OnSendCallback callback) {
        if (!core.isLogin()) {
            callback.onFail();
            return;
        }
        messages.add(message);
        callback.onSucess();
    }
}
