/*
 * Callback contract that receives a single TreatyBean with agreement data.
 */
package com.ixvera.villagegoods.base.bean;

public interface IAgreementView {
    void agreementCallBack(TreatyBean data);
}
