package com.brivitra.invoice.query.dto;

/**
 * Pair of goods number and name. Both values may be null.
 */
public class InvoiceGoodsDTO {

    private String goodsNumber;
    private String goodsName;

    public InvoiceGoodsDTO() {
    }

    public String getGoodsNumber() {
        return this.goodsNumber;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public void setGoodsNumber(final String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsName(final String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Equal when both goods number and name match, with null equal only to null; keep in step with
     * hashCode.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceGoodsDTO)) return false;
        final InvoiceGoodsDTO other = (InvoiceGoodsDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$goodsNumber = this.getGoodsNumber();
        final Object other$goodsNumber = other.getGoodsNumber();
        if (this$goodsNumber == null ? other$goodsNumber != null : !this$goodsNumber.equals(other$goodsNumber))
            return false;
        final Object this$goodsName = this.getGoodsName();
        final Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceGoodsDTO;
    }

    /**
     * Example with both fields null: (1*59+43)*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $goodsNumber = this.getGoodsNumber();
        result = result * PRIME + ($goodsNumber == null ? 43 : $goodsNumber.hashCode());
        final Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        return result;
    }

    public String toString() {
        return "InvoiceGoodsDTO(goodsNumber=" + this.getGoodsNumber() + ", goodsName=" + this.getGoodsName() + ")";
    }
}
