/*
 * Reads InvoiceGoods by goods number through the injected mapper and wraps each row through the
 * id-taking InvoiceGoods constructor.
 */
package com.brivitra.invoice.domain.model;

import com.brivitra.dddbase.Repository;
import com.brivitra.invoice.dao.mapper.InInvoiceGoodsMapper;
import com.brivitra.invoice.dao.model.InInvoiceGoods;
import com.brivitra.invoice.dao.model.InInvoiceGoodsExample;
import com.brivitra.invoice.model.InvoiceGoodsId;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InvoiceGoodsRepository implements Repository<InvoiceGoods,InvoiceGoodsId>{

    @Autowired
    private InInvoiceGoodsMapper inInvoiceGoodsMapper;

    @Override
    public InvoiceGoods fromId(InvoiceGoodsId invoiceGoodsId) {
        return null;
    }

    @Override
    public void update(InvoiceGoods invoiceGoods) {

    }

    @Override
    public void save(InvoiceGoods invoiceGoods) {

    }

    /**
     * Only the argument's goods number is used. The lookup succeeds only when exactly one row
     * matches, so both no match and duplicates give null.
     */
    public InvoiceGoods getGoods(InvoiceGoods invoiceGoods) {
        InInvoiceGoodsExample example = new InInvoiceGoodsExample();
        example.createCriteria().andGoodsNumberEqualTo(invoiceGoods.getGoodsNumber());
        List<InInvoiceGoods> goodsList = inInvoiceGoodsMapper.selectByExample(example);
        if (goodsList.size() == 1){
            return wrap(goodsList.get(0));
        }
        return null;
    }

    /**
     * Looser than getGoods: with duplicates the first returned row wins, and only an empty result
     * gives null.
     */
    public InvoiceGoods selectByGoodsNumber(String goodsNumber) {
        InInvoiceGoodsExample example = new InInvoiceGoodsExample();
        example.createCriteria().andGoodsNumberEqualTo(goodsNumber);
        List<InInvoiceGoods> inInvoiceGoodsList = inInvoiceGoodsMapper.selectByExample(example);
        if(inInvoiceGoodsList.size()>0){
           return wrap(inInvoiceGoodsList.get(0));
        }
        return null;
    }

    /**
     * Argument order matches the five-parameter InvoiceGoods constructor: id, number, name,
     * creation time, update time.
     */
    private InvoiceGoods wrap(InInvoiceGoods in){
        return new InvoiceGoods(new InvoiceGoodsId(in.getId()),in.getGoodsNumber(),
                in.getGoodsName(),in.getCreateTime(),in.getUpdateTime());
    }


}
