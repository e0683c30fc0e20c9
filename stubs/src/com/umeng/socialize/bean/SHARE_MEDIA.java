package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's SHARE_MEDIA (Umeng share and sign-in is not served by any registry): the
 * platforms the app signs in with, QQ (QQBindActivity) and WeChat (the login screen's WeChat button),
 * and those it shares to (ShareAction).
 */
public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE, QZONE, SINA
}
