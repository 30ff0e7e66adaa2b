/*
 * Turns an invoice-opening request into stored records keyed by serial number. openInfo looks up
 * the tax rate for the merchant's goods and taxpayer type and splits the request amount into net
 * price and tax. It then inserts or updates the open-info record. invoiceDetailsList builds one
 * detail line from that open info and a goods record and inserts or updates it in the same way.
 * invoiceSave writes a failed-status result row, and invoiceSuccess updates that result from a
 * provider response; invoiceDetailsList reads totals from an InvoiceOpenInfo, so openInfo runs
 * first.
 */
package com.brivitra.invoice.application.service;

import com.brivitra.invoice.application.command.InvoiceOpenCommand;
import com.brivitra.invoice.domain.model.InvoiceDetailsList;
import com.brivitra.invoice.domain.model.InvoiceDetailsListRepository;
import com.brivitra.invoice.domain.model.InvoiceGoods;
import com.brivitra.invoice.domain.model.InvoiceGoodsRepository;
import com.brivitra.invoice.domain.model.InvoiceMerchantApply;
import com.brivitra.invoice.domain.model.InvoiceOpenInfo;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoEnum;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoRepository;
import com.brivitra.invoice.domain.model.InvoiceResultInfo;
import com.brivitra.invoice.domain.model.InvoiceResultInfoRepository;
import com.brivitra.invoice.domain.model.InvoiceTax;
import com.brivitra.invoice.domain.model.InvoiceTaxRepository;
import com.brivitra.invoice.exception.InvoiceTaxException;
import com.brivitra.invoice.model.InvoiceResultStatusEntry;
import com.brivitra.polytax.response.InvoiceOpenResponse;

import java.math.BigDecimal;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: InvoiceOpenService.java </p>
 *
 */
@Service
public class InvoiceOpenService {
    private static final Logger log = LoggerFactory.getLogger(InvoiceOpenService.class);

    private final InvoiceDetailsListRepository invoiceDetailsListRepository;

    private final InvoiceResultInfoRepository invoiceResultInfoRepository;

    private final InvoiceOpenInfoRepository invoiceOpenInfoRepository;

    private final InvoiceTaxRepository invoiceTaxRepository;

    private final InvoiceGoodsRepository invoiceGoodsRepository;

    @Autowired
    public InvoiceOpenService(InvoiceDetailsListRepository invoiceDetailsListRepository, InvoiceResultInfoRepository invoiceResultInfoRepository,
            InvoiceOpenInfoRepository invoiceOpenInfoRepository, InvoiceTaxRepository invoiceTaxRepository, InvoiceGoodsRepository invoiceGoodsRepository){
        this.invoiceDetailsListRepository = invoiceDetailsListRepository;
        this.invoiceResultInfoRepository = invoiceResultInfoRepository;
        this.invoiceOpenInfoRepository = invoiceOpenInfoRepository;
        this.invoiceTaxRepository = invoiceTaxRepository;
        this.invoiceGoodsRepository = invoiceGoodsRepository;
    }

    /**
     * 开票信息
     */
    public InvoiceOpenInfo openInfo(InvoiceOpenCommand command, InvoiceMerchantApply merchantApply){
        // The serial number only picks update or insert; both branches write what transform
        // builds, so a tax lookup failure throws before anything is written.
        InvoiceOpenInfo invoiceOpenInfo = invoiceOpenInfoRepository.fromSerialNo(command.getSerialNo());
        if (Objects.nonNull(invoiceOpenInfo)) {
            // The fetched record is replaced by a fresh one, so any field it held that transform
            // does not set is not carried into the update.
            invoiceOpenInfo = transform(command,merchantApply);
            invoiceOpenInfoRepository.update(invoiceOpenInfo);
        } else {
            invoiceOpenInfo = transform(command,merchantApply);
            invoiceOpenInfoRepository.save(invoiceOpenInfo);
        }
        return invoiceOpenInfo;
    }

    public InvoiceOpenInfo transform(InvoiceOpenCommand command,InvoiceMerchantApply merchantApply){

        // The tax row is chosen by the application's goods number, as a string, and its taxpayer
        // type number; a null goods number throws NullPointerException at toString.
        InvoiceTax invoiceTax = invoiceTaxRepository.getTax(merchantApply.getGoodsNumber().toString(),merchantApply.getTaxpayerTypeNumber());
        if (Objects.isNull(invoiceTax)){
            // With no matching tax row the request stops here.
            throw new InvoiceTaxException();
        }

        // A tax record without a rate is refused as well.
        if (Objects.isNull(invoiceTax.getTax())){
            throw new InvoiceTaxException();
        }


        // The request amount is the tax-inclusive total from which tax and net price are derived.
        BigDecimal invoiceTotalPriceTax = command.getAmount();
        // 税额 = 价税合计 / (1 + 税率) * 税率
        BigDecimal invoiceTotalTax = invoiceTotalPriceTax.divide(BigDecimal.ONE.add(invoiceTax.getTax()),2,BigDecimal.ROUND_HALF_UP).multiply(invoiceTax.getTax()).setScale(2,BigDecimal.ROUND_HALF_UP);

        // Net price is the remainder, so net plus tax always equals the amount. Example at rate
        // 0.06 and amount 100: 100 / 1.06 rounds to 94.34, times 0.06 gives 5.6604, which rounds
        // to a tax of 5.66, leaving 94.34. The division is rounded before the rate is applied.
        BigDecimal invoiceTotalPrice = invoiceTotalPriceTax.subtract(invoiceTotalTax);

        // Type code, open type and title type come from the command through enum lookups; the
        // special mark, invoice type, list mark and taxation mode are fixed.
        return new InvoiceOpenInfo(command.getMerchantNum(),merchantApply.getDeviceType(),command.getSerialNo(), InvoiceOpenInfoEnum.InvoiceTypeCode.getInvoiceTypeCode(command.getInvoiceTypeCode()),
                InvoiceOpenInfoEnum.OpenInvoiceType.getOpenInvoiceType(command.getOpenInvoiceType()), InvoiceOpenInfoEnum.InvoiceTitleType.getInvoiceTitleType(command.getInvoiceTitleType()), InvoiceOpenInfoEnum.InvoiceSpecialMark.ORDINARY, merchantApply.getSellerTaxNo(),
                command.getBuyerTaxNo(), command.getBuyerName(), command.getBuyerAddress(), command.getBuyerPhone(), command.getMobilePhone(),command.getBuyerEmail(), command.getBuyerBank(), command.getBuyerAccount(),merchantApply.getSellerPerson(), InvoiceOpenInfoEnum.InvoiceType.BLUETICKET, InvoiceOpenInfoEnum.InvoiceListMark.NOLIST,
                InvoiceOpenInfoEnum.TaxationMode.ORDINARY, invoiceTotalPrice, invoiceTotalTax, invoiceTotalPriceTax, invoiceTax.getTax());
    }



    /**
     * 订单明细
     */
    public InvoiceDetailsList invoiceDetailsList(InvoiceOpenInfo invoiceOpenInfo,String goodsNumber){

        // The result is not checked for null; an unknown goods number fails inside transform when
        // it reads the goods number.
        InvoiceGoods invoiceGoods = invoiceGoodsRepository.selectByGoodsNumber(goodsNumber);

        // Keyed on the same serial number as openInfo, so repeating a request takes the update
        // branch.
        InvoiceDetailsList detailsList = invoiceDetailsListRepository.fromSerialNo(invoiceOpenInfo.getSerialNo());
        if (Objects.isNull(detailsList)) {
            detailsList = transform(invoiceOpenInfo,invoiceGoods);
            invoiceDetailsListRepository.save(detailsList);
        } else {
            //订单明细
            detailsList = transform(invoiceOpenInfo,invoiceGoods);
            invoiceDetailsListRepository.update(detailsList);
        }
        return detailsList;
    }


    public InvoiceDetailsList transform(InvoiceOpenInfo invoiceOpenInfo,InvoiceGoods invoiceGoods){
        // One detail line carries the whole invoice, with the tax-inclusive total, total tax and
        // rate taken from the open info. The other string arguments are constants.
        return new InvoiceDetailsList(invoiceOpenInfo.getSerialNo(), "1", "0",invoiceGoods.getGoodsNumber().toString(), invoiceGoods.getGoodsName(), invoiceOpenInfo.getInvoiceTotalPriceTax(),
                invoiceOpenInfo.getInvoiceTotalTax(), invoiceOpenInfo.getInvoiceTax(), "1", "0");
    }

    /**
     * 开票外部请求保存 服务商返回结果
     */
    public void invoiceSave(String serialNo){

        // The row starts as OPEN_INVOICE_FAIL, so it reads as failed unless invoiceSuccess later
        // updates it.
        InvoiceResultInfo invoiceResultInfo = new InvoiceResultInfo(serialNo,InvoiceResultStatusEntry.OPEN_INVOICE_FAIL);
        invoiceResultInfoRepository.save(invoiceResultInfo);

    }




    /**
     * 开票接口请求成功
     */
    public void invoiceSuccess(InvoiceOpenResponse openResponse){

        InvoiceResultInfo invoiceResultInfo = new InvoiceResultInfo(openResponse.getSerialNo(),openResponse.getInvoiceCode(),openResponse.getInvoiceNo(),openResponse.getTaxControlCode(),
                openResponse.getInvoiceCheckCode(),openResponse.getInvoiceDate(),openResponse.getData(),openResponse.getMessage(), InvoiceResultStatusEntry.OPEN_INVOICE_SUCCESS);
        // Uses update, not save, so it acts on a stored result row for this serial number, such as
        // the one invoiceSave creates.
        invoiceResultInfoRepository.update(invoiceResultInfo);

    }

}
