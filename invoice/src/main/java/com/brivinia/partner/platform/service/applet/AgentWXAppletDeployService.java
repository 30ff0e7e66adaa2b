/*
 * Declares lookup, insert and update of the deploy record kept per merchant and product, plus
 * creating that record once an audit succeeds.
 */
package com.brivinia.partner.platform.service.applet;

import com.brivinia.partner.platform.model.AgentWXAppletDeploy;

public interface AgentWXAppletDeployService {

    AgentWXAppletDeploy find(Long merchantId, Long productId);

    int insertSelective(AgentWXAppletDeploy agentWXAppletDeploy);

    int updateByIdSelective(AgentWXAppletDeploy agentWXAppletDeploy);

    AgentWXAppletDeploy findByPrimaryKey(Long id);

    void auditSuccessAfterAdd(Long merchantId, Long productId);

}
