package net.duohuo.magapp.chat.callback;

/**
 * Stand-in for the login callback of the maker's chat SDK net.duohuo.magapp.chat (served by no
 * registry): told whether a login to the chat core worked.
 */
public interface LoginStateCallback {
    void onSuccess();

    void onError(int code, String msg);
}
