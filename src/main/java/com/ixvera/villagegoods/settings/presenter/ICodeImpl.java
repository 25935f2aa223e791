/*
 * Operations a code presenter offers: request a code, and check one.
 */
package com.ixvera.villagegoods.settings.presenter;

public interface ICodeImpl {

    void codeRequest(String phone, String tag);

    void checkCode(String mobile, String code, String type);
}
