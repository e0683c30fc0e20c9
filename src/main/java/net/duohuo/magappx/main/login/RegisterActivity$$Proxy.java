/*
 * Copies string extras from the RegisterActivity's launching Intent into its fields, and hands
 * registerV and nameClearV to IUtil.touchAlpha, so view binding has to fill those two fields
 * before inject is called for it to reach real views. Each extra is read under its exact key when
 * the Intent has that key, and otherwise under the key as rewritten by StrUtil.camel2Underline.
 * Only type and accountType get a fallback value. Every other field stays null when neither key is
 * present. The event hooks are empty.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RegisterActivity$$Proxy  implements IProxy<net.duohuo.magappx.main.login.RegisterActivity>  { 
    public void inject(Context context_, net.duohuo.magappx.main.login.RegisterActivity t_) {
          IUtil.touchAlpha(t_.registerV);
          IUtil.touchAlpha(t_.nameClearV);
            // hasExtra alone decides which key is read. An extra sent under the exact key wins
            // even if its value is null, and the rewritten key is then never consulted.
            if (t_.getIntent().hasExtra("type")) {
               t_.type = t_.getIntent().getStringExtra("type");
            }  else {
               t_.type=t_.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
            } 
             // A missing extra and an empty one both become "register"; for example, type="" from
             // the Intent ends as "register". The same rule gives accountType "loginAccount"
             // below.
             if(t_.type==null || t_.type.length()==0){
                t_.type="register";
            } 
            if (t_.getIntent().hasExtra("openid")) {
               t_.openid = t_.getIntent().getStringExtra("openid");
            }  else {
               t_.openid=t_.getIntent().getStringExtra(StrUtil.camel2Underline("openid"));
            } 
            // No default is applied here, so heardUrl, name and security_code can arrive null.
            // onCreate replaces a null name with an empty string before it uses the name's length.
            if (t_.getIntent().hasExtra("heardUrl")) {
               t_.heardUrl = t_.getIntent().getStringExtra("heardUrl");
            }  else {
               t_.heardUrl=t_.getIntent().getStringExtra(StrUtil.camel2Underline("heardUrl"));
            } 
            if (t_.getIntent().hasExtra("name")) {
               t_.name = t_.getIntent().getStringExtra("name");
            }  else {
               t_.name=t_.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
            } 
            if (t_.getIntent().hasExtra("phone")) {
               t_.phone = t_.getIntent().getStringExtra("phone");
            }  else {
               t_.phone=t_.getIntent().getStringExtra(StrUtil.camel2Underline("phone"));
            } 
            if (t_.getIntent().hasExtra("accessToken")) {
               t_.accessToken = t_.getIntent().getStringExtra("accessToken");
            }  else {
               t_.accessToken=t_.getIntent().getStringExtra(StrUtil.camel2Underline("accessToken"));
            } 
            if (t_.getIntent().hasExtra("accountType")) {
               t_.accountType = t_.getIntent().getStringExtra("accountType");
            }  else {
               t_.accountType=t_.getIntent().getStringExtra(StrUtil.camel2Underline("accountType"));
            } 
             if(t_.accountType==null || t_.accountType.length()==0){
                t_.accountType="loginAccount";
            } 
            if (t_.getIntent().hasExtra("code")) {
               t_.code = t_.getIntent().getStringExtra("code");
            }  else {
               t_.code=t_.getIntent().getStringExtra(StrUtil.camel2Underline("code"));
            } 
            if (t_.getIntent().hasExtra("security_code")) {
               t_.security_code = t_.getIntent().getStringExtra("security_code");
            }  else {
               t_.security_code=t_.getIntent().getStringExtra(StrUtil.camel2Underline("security_code"));
            } 
    }
    /**
     * Both event hooks do nothing here; RegisterActivity_ViewBinding attaches this activity's
     * listeners.
     */
    public void unInjectEvent(net.duohuo.magappx.main.login.RegisterActivity t_){
    }
    public void injectEvent(net.duohuo.magappx.main.login.RegisterActivity t_){
    }
}
