/*
 * Holds seven enums for invoice-issuing attributes, each constant pairing a Chinese display name
 * with a string code. Every enum follows one pattern: a private name and code set once by the
 * constructor, getters for both, and a static lookup. The lookup scans values() in declaration
 * order and returns the constant whose code equals the argument, or null when nothing matches.
 * InvoiceOpenInfoRepository.unbox writes these codes, not the constants, into the database object.
 */
package com.brivitra.invoice.domain.model;

import java.util.Objects;

/**
 * Only a namespace for the nested enums; it has no state or behaviour of its own.
 */
public class InvoiceOpenInfoEnum {

    /**
     * Sign of the invoice: BLUETICKET carries code "0" and REDTICKET code "1".
     */
    public enum InvoiceType {

        BLUETICKET("正数发票（蓝票）", "0"),
        REDTICKET("负数发票（红票）", "1");

        private String name;
        private String code;

        InvoiceType(String name, String code) {
            this.name = name;
            this.code = code;
        }

        /**
         * Matching uses Objects.equals on strings, so a null code matches no constant and ends in
         * null rather than throwing, and the comparison is exact: " 0" or "00" do not find
         * BLUETICKET.
         */
        public static InvoiceType getInvoiceType(String code) {
            for (InvoiceType invoiceType : InvoiceType.values()) {
                if (Objects.equals(invoiceType.code, code)) {
                    return invoiceType;
                }
            }
            // Callers must handle null, since an unknown code is reported this way and not by an
            // exception.
            return null;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Codes are three-digit strings with leading zeros, so a lookup needs "004", not "4".
     */
    public enum InvoiceTypeCode {

        SPECIAL("增值税专用发票", "004"),
        ORDINARY("增值税普通发票", "007"),
        ELECTRON("增值税电子发票", "026"),
        ROLLTYPE("增值税卷式发票", "025");

        private String name;
        private String code;

        InvoiceTypeCode(String name, String code) {
            this.name = name;
            this.code = code;
        }

        /**
         * Example: getInvoiceTypeCode("007") passes SPECIAL, matches ORDINARY and returns it;
         * getInvoiceTypeCode("7") checks all four constants and returns null.
         */
        public static InvoiceTypeCode getInvoiceTypeCode(String code) {
            for (InvoiceTypeCode invoiceTypeCode : InvoiceTypeCode.values()) {
                if (Objects.equals(invoiceTypeCode.code, code)) {
                    return invoiceTypeCode;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Codes "001" and "002"; this ELECTRON is a separate constant from InvoiceTypeCode.ELECTRON,
     * with a different code ("001" versus "026"), so the two must not be swapped when converting.
     */
    public enum OpenInvoiceType {

        ELECTRON("电子发票", "001"),
        PAPER("纸质发票", "002");

        private String name;
        private String code;

        OpenInvoiceType(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public static OpenInvoiceType getOpenInvoiceType(String code) {
            for (OpenInvoiceType openInvoiceType : values()) {
                if (Objects.equals(openInvoiceType.code, code)) {
                    return openInvoiceType;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Title holder kind: INDIVIDUAL is "0", BUSINESS is "1".
     */
    public enum InvoiceTitleType {

        INDIVIDUAL("个人及政府事业单位", "0"),
        BUSINESS("企业用户", "1");

        private String name;
        private String code;


        InvoiceTitleType(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public static InvoiceTitleType getInvoiceTitleType(String code) {
            for (InvoiceTitleType invoiceTitleType : values()) {
                if (Objects.equals(invoiceTitleType.code, code)) {
                    return invoiceTitleType;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    public enum InvoiceSpecialMark {

        /**
         * Two-digit codes; only "00" and "02" exist, so "01" or "0" resolve to null.
         */
        ORDINARY("普通发票", "00"),
        AGRICULTURE("农业发票", "02");

        private String name;
        private String code;


        InvoiceSpecialMark(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public static InvoiceSpecialMark getInvoiceSpecialMark(String code) {
            for (InvoiceSpecialMark invoiceSpecialMark : values()) {
                if (Objects.equals(invoiceSpecialMark.code, code)) {
                    return invoiceSpecialMark;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Only "0" and "2" are defined; a lookup of "1" returns null.
     */
    public enum TaxationMode {

        ORDINARY("普通征税", "0"),
        DIFFERENCE("差额征税", "2");

        private String name;
        private String code;


        TaxationMode(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public static TaxationMode getTaxationMode(String code) {
            for (TaxationMode taxationMode : values()) {
                if (Objects.equals(taxationMode.code, code)) {
                    return taxationMode;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Whether the invoice carries an attached list: "0" without, "1" with.
     */
    public enum InvoiceListMark {

        NOLIST("无清单", "0"),
        WITHLIST("带清单", "1");

        private String name;
        private String code;


        InvoiceListMark(String name, String code) {
            this.name = name;
            this.code = code;
        }

        public static InvoiceListMark getInvoiceListMark(String code) {
            for (InvoiceListMark invoiceListMark : values()) {
                if (Objects.equals(invoiceListMark.code, code)) {
                    return invoiceListMark;
                }
            }
            return null;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
