/*
 * Holds a page number and page size for EntityDao.selectByPage, which turns them into a row
 * offset; the defaults select the first ten rows.
 */
package com.rensaTo.core.dao;

/**
 * Page request: page number (from 1) and page size
 */
public class PageRequestInfo {

    private int pageNo = 1;

    private int pageSize = 10;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
