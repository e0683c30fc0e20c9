package net.duohuo.magapp.chat;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the core of the maker's chat SDK net.duohuo.magapp.chat (served by no registry): one
 * chat login and the conversations, kept in memory. Single chats are keyed by user_prefix plus the
 * user id. Callbacks run on the caller's thread.
 */
public class MagappChatCore {
    public static final String user_prefix = "user";

    static MagappChatCore instance;

    public final Dispatcher dispatcher = new Dispatcher();
    final LoginService loginService = new LoginService();
    final ConversationService conversationService = new ConversationService();
    String userId;
    long lastPing;

    public static synchronized MagappChatCore getInstance() {
        if (instance == null) {
            instance = new MagappChatCore();
        }
        return instance;
    }

    public LoginService getLoginService() {
        return loginService;
    }

    public ConversationService getConversationService() {
        return conversationService;
    }

    public boolean isLogin() {
        return userId != null;
    }

    /** The signed-in chat user, or null. */
    public String getUserId() {
        return userId;
    }

    public void logout() {
        userId = null;
    }

    /** Keeps the connection alive; answers whether a user is signed in. */
    public boolean sendPing() {
        if (!isLogin()) {
            return false;
        }
        lastPing = System.currentTimeMillis();
        return true;
    }

    public long getLastPing() {
        return lastPing;
    }

    public class LoginService {
        /** Signs in with a user id and token; both must be given. */
        public void login(String userId, String token, LoginStateCallback callback) {
            if (userId == null || userId.isEmpty() || token == null || token.isEmpty()) {
                callback.onError(1, "userid or token is empty");
                return;
            }
            MagappChatCore.this.userId = userId;
            lastPing = System.currentTimeMillis();
            callback.onSuccess();
        }
    }

    public class ConversationService {
        final Map<String, MagappChatConversation> conversations = new LinkedHashMap<>();

        /** The conversation with this id, made first when there is none; type 1 single, 2 group. */
        public MagappChatConversation createConversatinIfNotExist(String id, int type) {
            MagappChatConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new MagappChatConversation(MagappChatCore.this, id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }

        public List<MagappChatConversation> getAllConversations() {
            return new ArrayList<>(conversations.values());
        }

        public void deleteAllConversation() {
            conversations.clear();
        }
    }

    /** Hands messages that came by other ways (e.g. a red packet's im_data) to their conversation. */
    public class Dispatcher {
        public void addMessage(String conversationId, JSONObject data) {
            MagappChatConversation conversation = conversationService.createConversatinIfNotExist(conversationId,
                    conversationId.startsWith(user_prefix) ? 1 : 2);
            String content = data.getString("content");
            conversation.getMessages().add(new MagappChatConversation.Message(data.getString("user_id"), "custom",
                    content != null ? content : data.toJSONString(), data));
        }
    }
}
