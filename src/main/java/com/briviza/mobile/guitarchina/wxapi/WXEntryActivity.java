/*
 * Empty subclass that leaves all behaviour to WXCallbackActivity from the Umeng social library.
 */
package com.briviza.mobile.guitarchina.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{
}
