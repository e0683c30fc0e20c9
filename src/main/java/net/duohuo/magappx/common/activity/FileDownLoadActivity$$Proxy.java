/*
 * Fills FileDownLoadActivity's url, filename and encryptAid fields from the string extras of the
 * intent that opened it. For each field the camel-case key is read when the intent has it.
 * Otherwise the key converted by StrUtil.camel2Underline is read, so a caller may use either
 * spelling. When neither key is present the field is left null. The event inject and uninject
 * hooks do nothing for this screen.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FileDownLoadActivity$$Proxy implements IProxy<FileDownLoadActivity> {

    @Override
    public void inject(Context context, FileDownLoadActivity injectObject) {
        // hasExtra is tested rather than the value, so a camel-case extra that is present but null
        // still wins over the converted key.
        if (injectObject.getIntent().hasExtra("url")) {
            injectObject.url = (java.lang.String) injectObject.getIntent().getStringExtra("url");
        } else {
            injectObject.url = (java.lang.String) injectObject.getIntent().getStringExtra(StrUtil.camel2Underline("url"));
        }
        if (injectObject.getIntent().hasExtra("filename")) {
            injectObject.filename = (java.lang.String) injectObject.getIntent().getStringExtra("filename");
        } else {
            injectObject.filename = (java.lang.String) injectObject.getIntent().getStringExtra(StrUtil.camel2Underline("filename"));
        }
        if (injectObject.getIntent().hasExtra("encryptAid")) {
            injectObject.encryptAid = (java.lang.String) injectObject.getIntent().getStringExtra("encryptAid");
        } else {
            injectObject.encryptAid = (java.lang.String) injectObject.getIntent().getStringExtra(StrUtil.camel2Underline("encryptAid"));
        }
    }

    @Override
    public void injectEvent(FileDownLoadActivity injectObject) {
    }

    @Override
    public void unInjectEvent(FileDownLoadActivity injectObject) {
    }

}
