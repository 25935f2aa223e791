package com.ixvera.network.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list: the rows of this page under data, and the number of rows in all pages.
 */
public class ListBean<T> implements Serializable {

    private int total;
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    /** The rows of this page; empty, never null, when the answer has none. */
    public List<T> getList() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public int getTotal() {
        return total;
    }
}
