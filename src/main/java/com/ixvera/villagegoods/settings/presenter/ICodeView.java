/*
 * Receiver for the two responses a code presenter delivers: the code request result and the code
 * check result.
 */
package com.ixvera.villagegoods.settings.presenter;

import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.villagegoods.settings.bean.CodeResponse;

public interface ICodeView {
    void getCodeResponse(CodeResponse response);

    void checkCodeResponse(BaseResponse response);
}
