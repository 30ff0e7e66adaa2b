/*
 * Goods entity holding a goods number and name with creation and update times, keyed by an
 * InvoiceGoodsId and restored from rows by InvoiceGoodsRepository.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Entity;
import com.brivitra.invoice.model.InvoiceGoodsId;

import java.util.Date;

public class InvoiceGoods extends Entity<InvoiceGoodsId> {
    /**
     * 商品编号
     */
    private String goodsNumber;

    /**
     * 商品名字
     */
    private String goodsName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Sets only number and name; both times and the id stay null.
     */
    public InvoiceGoods(String goodsNumber, String goodsName) {
        this.goodsNumber = goodsNumber;
        this.goodsName = goodsName;
    }

    /**
     * Restores a stored row with its id; InvoiceGoodsRepository.wrap uses this constructor.
     */
    public InvoiceGoods(InvoiceGoodsId invoiceGoodsId,String goodsNumber, String goodsName, Date createTime, Date updateTime) {
        this.setId(invoiceGoodsId);
        this.goodsNumber = goodsNumber;
        this.goodsName = goodsName;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Takes every field but the id.
     */
    public InvoiceGoods(String goodsNumber, String goodsName, Date createTime, Date updateTime) {
        this.goodsNumber = goodsNumber;
        this.goodsName = goodsName;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }
}
