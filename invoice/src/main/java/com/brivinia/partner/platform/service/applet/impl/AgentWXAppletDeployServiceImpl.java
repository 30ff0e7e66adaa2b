/*
 * Stores applet deploy records through the mapper, one record per merchant and product pair.
 * auditSuccessAfterAdd uses find to check for a record and inserts one only when none exists, with
 * status NO_DEPLOY and the current time. The other methods pass straight to the mapper and return
 * its affected-row count or the row.
 */
package com.brivinia.partner.platform.service.applet.impl;

import com.brivinia.partner.platform.dao.AgentWXAppletDeployMapper;
import com.brivinia.partner.platform.model.AgentWXAppletDeploy;
import com.brivinia.partner.platform.model.AgentWXAppletDeployCriteria;
import com.brivinia.partner.platform.service.applet.AgentWXAppletDeployService;
import com.brivinia.partner.platform.service.constant.AppletDeployConstant;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AgentWXAppletDeployServiceImpl implements AgentWXAppletDeployService {

    @Autowired
    private AgentWXAppletDeployMapper agentWXAppletDeployMapper;

    @Override
    public synchronized void auditSuccessAfterAdd(Long merchantId, Long productId) {
        // The check and the insert are separate steps, so calls run one at a time: a second call
        // sees the row the first inserted.
        AgentWXAppletDeploy old = find(merchantId, productId);
        // An existing record is left as it is, whatever its status, so a later audit success does
        // not reset a deployed record back to NO_DEPLOY.
        if (old==null){
            AgentWXAppletDeploy appletDeploy = new AgentWXAppletDeploy();
            appletDeploy.setMerchantId(merchantId);
            appletDeploy.setProductId(productId);
            appletDeploy.setCreateTime(new Date());
            appletDeploy.setStatus(AppletDeployConstant.Status.NO_DEPLOY);
            agentWXAppletDeployMapper.insertSelective(appletDeploy);
        }
    }

    @Override
    public int insertSelective(AgentWXAppletDeploy agentWXAppletDeploy) {
        return agentWXAppletDeployMapper.insertSelective(agentWXAppletDeploy);
    }

    @Override
    public int updateByIdSelective(AgentWXAppletDeploy agentWXAppletDeploy) {
        return agentWXAppletDeployMapper.updateByPrimaryKeySelective(agentWXAppletDeploy);
    }

    @Override
    public AgentWXAppletDeploy find(Long merchantId, Long productId) {
        // Filters on both ids for equality; if more than one row matches, only the first row the
        // mapper returns is used, and an empty result gives null.
        AgentWXAppletDeployCriteria example = new AgentWXAppletDeployCriteria();
        example.createCriteria()
                .andMerchantIdEqualTo(merchantId)
                .andProductIdEqualTo(productId);
        List<AgentWXAppletDeploy> list = agentWXAppletDeployMapper.selectByExample(example);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public AgentWXAppletDeploy findByPrimaryKey(Long id) {
        return agentWXAppletDeployMapper.selectByPrimaryKey(id);
    }
}
