package com.umeng.socialize.bean;

/** Stand-in for Umeng's SHARE_MEDIA (com.umeng.socialize, served by no registry): the platforms the app signs in with. */
public enum SHARE_MEDIA {
    QQ
}
