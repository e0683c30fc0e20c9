package net.duohuo.magappx.main.user.model;

import net.duohuo.magappx.chat.bean.FansData;

/** A user who carries a tag: a user row as FansData reads it. */
public class LabelSearchUserItem extends FansData {
}
