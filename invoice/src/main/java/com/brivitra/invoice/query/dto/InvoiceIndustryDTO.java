/*
 * Carries an industry as a number string and a name string, with value equality, hashing and
 * printing over both fields in that order.
 */
package com.brivitra.invoice.query.dto;

public class InvoiceIndustryDTO {

    private String industryNumber;

    private String industryName;

    public String getIndustryNumber() {
        return industryNumber;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    /**
     * Both fields must match, each under the null-safe rule, in which two nulls are equal and
     * exactly one null is not. The canEqual check keeps equals symmetric with subclasses.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceIndustryDTO)) return false;
        final InvoiceIndustryDTO other = (InvoiceIndustryDTO) o;
        if (!other.canEqual(this)) return false;
        final Object this$industryNumber = this.getIndustryNumber();
        final Object other$industryNumber = other.getIndustryNumber();
        if (this$industryNumber == null ? other$industryNumber != null : !this$industryNumber.equals(other$industryNumber))
            return false;
        final Object this$industryName = this.getIndustryName();
        final Object other$industryName = other.getIndustryName();
        if (this$industryName == null ? other$industryName != null : !this$industryName.equals(other$industryName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceIndustryDTO;
    }

    /**
     * Example: industryNumber "A" has String hash 65, so 1 * 59 + 65 = 124. A null industryName
     * then gives 124 * 59 + 43 = 7359.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $industryNumber = this.getIndustryNumber();
        result = result * PRIME + ($industryNumber == null ? 43 : $industryNumber.hashCode());
        final Object $industryName = this.getIndustryName();
        result = result * PRIME + ($industryName == null ? 43 : $industryName.hashCode());
        return result;
    }

    public String toString() {
        // A null field prints as the text null.
        return "InvoiceIndustryDTO(industryNumber=" + this.getIndustryNumber() + ", industryName=" + this.getIndustryName() + ")";
    }
}
