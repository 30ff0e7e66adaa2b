/*
 * Keeps applet token rows in the database and copies each written row into Redis as JSON. Both
 * write methods run the mapper write, read the row back by id, pass it to cacheToken and then
 * return the mapper's row count. The two find methods read only the database, never the cache.
 */
package com.brivinia.partner.platform.service.applet.impl;

import com.brivinia.partner.platform.common.JacksonUtils;
import com.brivinia.partner.platform.dao.AgentWXAppletTokenMapper;
import com.brivinia.partner.platform.model.AgentWXAppletToken;
import com.brivinia.partner.platform.model.AgentWXAppletTokenCriteria;
import com.brivinia.partner.platform.service.applet.AgentWXAppletTokenService;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class AgentWXAppletTokenServiceImpl implements AgentWXAppletTokenService {

    @Autowired
    private AgentWXAppletTokenMapper agentWXAppletTokenMapper;

    @Autowired
    private StringRedisTemplate redisTemplate;

    @Autowired
    private ObjectMapper objectMapper;

    @Override
    public int insertSelective(AgentWXAppletToken agentWXAppletToken) {
        int row = agentWXAppletTokenMapper.insertSelective(agentWXAppletToken);
        // Reading back by id needs the id to be set on the object after the insert; the re-read
        // row carries the stored values, including columns the selective insert left to the
        // database.
        cacheToken(agentWXAppletTokenMapper.selectByPrimaryKey(agentWXAppletToken.getId()));
        return row;
    }

    @Override
    public int updateByIdSelective(AgentWXAppletToken agentWXAppletToken) {
        int row = agentWXAppletTokenMapper.updateByPrimaryKeySelective(agentWXAppletToken);
        // When the read finds no row, cacheToken writes nothing, and the row count of zero is
        // still returned.
        cacheToken(agentWXAppletTokenMapper.selectByPrimaryKey(agentWXAppletToken.getId()));
        return row;
    }

    @Override
    public AgentWXAppletToken find(Long merchantId, Long productId) {
        AgentWXAppletTokenCriteria criteria = new AgentWXAppletTokenCriteria();
        criteria.createCriteria()
        .andMerchantIdEqualTo(merchantId)
        .andProductIdEqualTo(productId);
        List<AgentWXAppletToken> list = agentWXAppletTokenMapper.selectByExample(criteria);
        return list.isEmpty() ? null : list.get(0);
    }

    private void cacheToken(AgentWXAppletToken token) {
        if (null == token) {
            return;
        }

        // Key example: merchant 7 and product 11 give wx_applet_token-7-11; any earlier value is
        // overwritten, and no expiry is set here.
        redisTemplate.opsForValue().set("wx_applet_token-" + token.getMerchantId() + "-" + token.getProductId(), JacksonUtils.toJson(objectMapper, token));
    }

    @Override
    public AgentWXAppletToken find(String appid) {
        AgentWXAppletTokenCriteria example = new AgentWXAppletTokenCriteria();
        example.createCriteria()
                .andAuthorizerAppidEqualTo(appid);
        List<AgentWXAppletToken> list = agentWXAppletTokenMapper.selectByExample(example);
        return list.isEmpty() ? null : list.get(0);
    }

}
