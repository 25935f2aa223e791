package com.ixvera.villagegoods.mall_lib.bean;

/** An element of a question-and-answer list; the app reads no member of it. */
public class QAListBean {
}
