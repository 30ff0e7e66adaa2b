/*
 * Declares insert and update of applet token records, and lookup either by merchant and product or
 * by authorizer appid.
 */
package com.brivinia.partner.platform.service.applet;

import com.brivinia.partner.platform.model.AgentWXAppletToken;

public interface AgentWXAppletTokenService {

    int insertSelective(AgentWXAppletToken agentWXAppletToken);

    int updateByIdSelective(AgentWXAppletToken agentWXAppletToken);

    AgentWXAppletToken find(Long merchantId, Long productId);

    AgentWXAppletToken find(String appid);

}
