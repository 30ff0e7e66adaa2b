/*
 * Serves the invoice-issuing flow: creating and looking up the QR code a payer scans, rendering
 * the application page for a scanned token, looking up company titles, submitting the invoice
 * request, and reporting its result. Each handler copies the bound request onto a command or query
 * condition with BeanUtils.convertBean, then calls InvoiceOpenApplication,
 * BizInfoCompanySearchApplication or InvoiceOpenQuery, and copies the outcome onto a response
 * object. JSON handlers wrap outcomes in CamelResponse, mapping known domain exceptions to their
 * own error code and message and anything else to a generic system error. Page handlers choose
 * among the apply, success, warning, fail and system-error views by exception type. The controller
 * keeps no mutable state of its own, only the three injected services.
 */
package com.brivitra.invoice.controller;

import com.beust.jcommander.ParameterException;
import com.brivitra.commons.BeanUtils;
import com.brivitra.commons.exception.BaseException;
import com.brivitra.commons.response.CamelResponse;
import com.brivitra.commons.response.Response;
import com.brivitra.commons.response.ResponseUtils;
import com.brivitra.invoice.BaseController;
import com.brivitra.invoice.application.BizInfoCompanySearchApplication;
import com.brivitra.invoice.application.InvoiceOpenApplication;
import com.brivitra.invoice.application.command.BizInfoCompanySearchCommand;
import com.brivitra.invoice.application.command.CreateQrCodeCommand;
import com.brivitra.invoice.application.command.InvoiceOpenCommand;
import com.brivitra.invoice.application.result.BizInfoCompanySearchResult;
import com.brivitra.invoice.application.result.CreateQrCodeResult;
import com.brivitra.invoice.domain.model.InvoiceOpenInfoEnum;
import com.brivitra.invoice.domain.model.InvoiceSetting;
import com.brivitra.invoice.exception.AmountDissatisfyException;
import com.brivitra.invoice.exception.InvoiceException;
import com.brivitra.invoice.exception.InvoiceSettingException;
import com.brivitra.invoice.exception.InvoiceSuccessException;
import com.brivitra.invoice.exception.MerchantApplyException;
import com.brivitra.invoice.exception.OrderException;
import com.brivitra.invoice.exception.TokenException;
import com.brivitra.invoice.interceptor.Sign;
import com.brivitra.invoice.query.InvoiceOpenQuery;
import com.brivitra.invoice.query.condition.InvoiceResultCondition;
import com.brivitra.invoice.query.condition.QueryQrCodeCondition;
import com.brivitra.invoice.query.dto.InvoiceResultDTO;
import com.brivitra.invoice.query.dto.ScanCodeDTO;
import com.brivitra.invoice.request.BizInfoCompanySearchRequest;
import com.brivitra.invoice.request.CreateQrCodeRequest;
import com.brivitra.invoice.request.InvoiceOpenRequest;
import com.brivitra.invoice.request.InvoiceResultQueryRequest;
import com.brivitra.invoice.request.QueryQrCodeRequest;
import com.brivitra.invoice.response.BizInfoCompanySearchResponse;
import com.brivitra.invoice.response.CreateQrCodeResponse;
import com.brivitra.invoice.response.InvoiceResultResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 *
 * 开票流程接口申请
 */
@Controller
@Api(value = "开票流程")
public class InvoiceOpenController extends BaseController{

    private static final Logger log = LoggerFactory.getLogger(InvoiceOpenController.class);

    private final InvoiceOpenApplication invoiceOpenApplication;

    private final BizInfoCompanySearchApplication bizInfoCompanySearchApplication;

    private final InvoiceOpenQuery invoiceOpenQuery;

    /**
     * Constructor injection keeps the three collaborators final; every handler shares them and
     * none is reassigned.
     */
    @Autowired
    public InvoiceOpenController(InvoiceOpenApplication invoiceOpenApplication, BizInfoCompanySearchApplication bizInfoCompanySearchApplication, InvoiceOpenQuery invoiceOpenQuery) {
        this.invoiceOpenApplication = invoiceOpenApplication;
        this.bizInfoCompanySearchApplication = bizInfoCompanySearchApplication;
        this.invoiceOpenQuery = invoiceOpenQuery;
    }

    @RequestMapping(value = "/invoice/create-qrcode",produces = "application/json;charset=UTF-8")
    @ResponseBody
    @ApiOperation(value = "创建开票二维码")
    @Sign
    public CamelResponse createQRCode(@Valid CreateQrCodeRequest createQrCodeRequest,BindingResult result){
        // Stays false until the service call and the response copy both finish, so every catch
        // branch below reports failure.
        Boolean success = false;
        try {
            // Sits inside the try, so anything it throws for the bound validation errors becomes a
            // failure response instead of escaping the handler.
            releaseError(result);
            CreateQrCodeCommand command = new CreateQrCodeCommand();
            BeanUtils.convertBean(createQrCodeRequest,command);
            CreateQrCodeResult createQrCodeResult = invoiceOpenApplication.createQRCode(command);
            CreateQrCodeResponse response = new CreateQrCodeResponse();
            BeanUtils.convertBean(createQrCodeResult,response);
            success = true;
            CamelResponse camelResponse = new CamelResponse(success);
            camelResponse.setData(response);
            return camelResponse;
        }catch (ParameterException e){
            e.printStackTrace();
            return new CamelResponse(success,"",e.getMessage());
        }catch (OrderException|MerchantApplyException|AmountDissatisfyException|InvoiceSettingException e){
            e.printStackTrace();
            return new CamelResponse(success,e.getErrCode(),e.getMessage());
        }catch (Exception e){
            e.printStackTrace();
            return new CamelResponse(success,"00000","系统异常");
        }
    }

    /**
     * Renders the page reached from a scanned QR code: InvoiceOpenQuery.scanCode resolves the
     * token into a ScanCodeDTO that the apply page reads as scanCodeResult. Failures never
     * propagate to the caller; they only change the view.
     */
    @RequestMapping("/scan")
    @ApiOperation(value = "扫二维码进入开票页面")
    public ModelAndView scanCode(@RequestParam(value = "token") String token){
        ModelAndView mv = new ModelAndView();
        try {
            ScanCodeDTO scanCodeDTO = invoiceOpenQuery.scanCode(token);
            mv.addObject("scanCodeResult",scanCodeDTO);
            mv.setViewName("invoice/invoice-apply");
        } catch (OrderException | InvoiceException | MerchantApplyException | InvoiceSuccessException e) {
            e.printStackTrace();
            mv.setViewName("invoice/invoice-warning");
            mv.addObject("errorResponse", ResponseUtils.errorCamel(e.getErrCode(), e.getMessage()));
        } catch (AmountDissatisfyException | TokenException e) {
            e.printStackTrace();
            mv.setViewName("invoice/invoice-fail");
            mv.addObject("errorResponse", ResponseUtils.errorCamel(e.getErrCode(), e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            mv.setViewName("invoice/system-error");
        }
        return mv;
    }

    /**
     * Looks up company invoice titles from a JSON body. Unlike the other JSON handlers it has no
     * try block, so any exception, including one from releaseError, propagates out of the method.
     */
    @RequestMapping(value = "/invoice/firm-search",produces = "application/json;charset=UTF-8")
    @ResponseBody
    @ApiOperation(value = "查询企业抬头")
    public Response firmSearch(@RequestBody @Validated BizInfoCompanySearchRequest request,BindingResult result) throws Exception {
        releaseError(result);
        BizInfoCompanySearchCommand command = new BizInfoCompanySearchCommand();
        BizInfoCompanySearchResponse response = new BizInfoCompanySearchResponse();
        BeanUtils.convertBean(request,command);
        BizInfoCompanySearchResult bizInfoCompanySearchResult = bizInfoCompanySearchApplication.searchCompany(command);
        BeanUtils.convertBean(bizInfoCompanySearchResult,response);
        // Assigned after the bean copy, so the response's result always holds the search result's
        // value, whatever the copy did.
        response.setResult(bizInfoCompanySearchResult.getResult());
        return ResponseUtils.success(response);
    }

    /**
     * Submits the invoice application and renders a result page rather than JSON.
     */
    @RequestMapping(value = "/invoice/open",produces = "application/json;charset=UTF-8")
    @ApiOperation(value = "申请电子发票，并推送电子发票")
    public ModelAndView open(@Validated InvoiceOpenRequest request,BindingResult result) throws Exception {
        ModelAndView mv = new ModelAndView();
        // Called before the try, so validation failures escape the method instead of reaching the
        // fail view.
        releaseError(result);
        try {
            InvoiceOpenCommand command = new InvoiceOpenCommand();
            BeanUtils.convertBean(request,command);
            // The amount is parsed with new BigDecimal, so "12.50" becomes 12.50. A non-numeric
            // value throws NumberFormatException, which the generic catch turns into the fail
            // view.
            command.setAmount(new BigDecimal(request.getAmount()));
            // Set explicitly because the request property is named openInVoiceType while the
            // command's is openInvoiceType.
            command.setOpenInvoiceType(request.getOpenInVoiceType());
            invoiceOpenApplication.openInvoice(command);
            // Electronic requests tell the user to watch for the SMS or email push. Every other
            // type tells them to wait for the merchant's paper invoice.
            if (request.getOpenInVoiceType().equals(InvoiceOpenInfoEnum.OpenInvoiceType.ELECTRON.getCode())) {
                mv.addObject("message", "请注意查收发票推送的手机短信或邮件");
            } else {
                mv.addObject("message", "请等待商家开出纸质发票");
            }
            mv.setViewName("invoice/invoice-success");
        }catch (InvoiceSuccessException e){
            mv.setViewName("invoice/invoice-warning");
            mv.addObject("errorResponse",ResponseUtils.errorCamel(e.getErrCode(),e.getMessage()));
            e.printStackTrace();
        } catch (Exception e) {
            mv.setViewName("invoice/invoice-fail");
            e.printStackTrace();
        }
        return mv;
    }

    /**
     * Returns the issuing result for the order identified by the request, as JSON.
     */
    @RequestMapping("/invoice/result-query")
    @ApiOperation(value = "查询开票结果")
    @ResponseBody
    @Sign
    public CamelResponse invoiceResultQuery(@Validated InvoiceResultQueryRequest request,BindingResult result){
        Boolean success = false;
        try {
            releaseError(result);
            InvoiceResultCondition condition = new InvoiceResultCondition();
            BeanUtils.convertBean(request,condition);
            InvoiceResultDTO invoiceResultDTO = invoiceOpenQuery.invoiceResult(condition);
            success = true;
            InvoiceResultResponse response = new InvoiceResultResponse();
            BeanUtils.convertBean(invoiceResultDTO,response);
            CamelResponse camelResponse = new CamelResponse(success);
            camelResponse.setData(response);
            return camelResponse;
        }catch (ParameterException e){
            e.printStackTrace();
            return new CamelResponse(success,"00000",e.getMessage());
        }catch (OrderException e){
            e.printStackTrace();
            return new CamelResponse(success,e.getErrCode(),e.getMessage());
        }catch (Exception e){
            e.printStackTrace();
            return new CamelResponse(success,"00000","系统异常");
        }
    }

    /**
     * Returns the QR code link for an order number and outside serial number, reusing
     * CreateQrCodeResponse with only qrcodeUrl filled.
     */
    @RequestMapping(value = "/invoice/query-qrcode",produces = "application/json;charset=UTF-8")
    @ResponseBody
    @ApiOperation(value = "查询开票二维码的url链接")
    @Sign
    public CamelResponse queryQRCode(@Valid QueryQrCodeRequest request,BindingResult result){
        Boolean success = false;
        try {
            releaseError(result);
            QueryQrCodeCondition condition = new QueryQrCodeCondition();
            // Only these two fields reach the condition, and they are copied by hand rather than
            // by bean conversion.
            condition.setOrderNumber(request.getOrderNumber());
            condition.setOutSerialNo(request.getOutSerialNo());
            String qrCodeUrl = invoiceOpenQuery.queryQRCode(condition);
            success = true;
            CamelResponse camelResponse = new CamelResponse(success);
            CreateQrCodeResponse response = new CreateQrCodeResponse();
            response.setQrcodeUrl(qrCodeUrl);
            camelResponse.setData(response);
            return camelResponse;
        }catch (Exception e){
            e.printStackTrace();
            return new CamelResponse(success,"00000","系统异常");
        }
    }

    /**
     * Renders the apply page from a ScanCodeDTO built from fixed values, with both electronic and
     * paper invoicing enabled and an amount of "100". It does not consult InvoiceOpenQuery or any
     * token.
     */
    @RequestMapping("/invoice/test")
    @ApiOperation(value = "扫二维码进入开票页面")
    public ModelAndView testCode(){
        ModelAndView mv = new ModelAndView();
        try {
            ScanCodeDTO scanCodeDTO = new ScanCodeDTO();
            scanCodeDTO.setElectronics(InvoiceSetting.Enable.ENABLE.getCode());
            scanCodeDTO.setPaper(InvoiceSetting.Enable.ENABLE.getCode());
            scanCodeDTO.setAmount("100");
            scanCodeDTO.setCompanyName("示例公司");
            scanCodeDTO.setMerchantNum("1135603682");
            scanCodeDTO.setSerialNo("20180822103424" + "GfuUV1aGfuUVHGcKXDXEAK4dSiqpNA");
            mv.addObject("scanCodeResult",scanCodeDTO);
            mv.setViewName("invoice/invoice-apply");
        } catch (OrderException | InvoiceException | InvoiceSuccessException e) {
            e.printStackTrace();
            mv.setViewName("invoice/invoice-warning");
            mv.addObject("errorResponse",ResponseUtils.errorCamel(e.getErrCode(),e.getMessage()));
        } catch (AmountDissatisfyException | TokenException e) {
            e.printStackTrace();
            mv.setViewName("invoice/invoice-fail");
            mv.addObject("errorResponse",ResponseUtils.errorCamel(e.getErrCode(),e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            mv.setViewName("invoice/system-error");
        }
        return mv;
    }

}
