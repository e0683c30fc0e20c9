package net.duohuo.magappx.chat.bean;

/** A member of a member list: a user row as FansData reads it. */
public class NearByUserInfo extends FansData {
}
