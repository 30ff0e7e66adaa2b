/*
 * Builds the MyBatis session factory over the dataSource bean and registers mapper interfaces from
 * both package roots. The factory loads every *Mapper.xml found under mapper folders. The scanner
 * binds the interfaces it finds under mapper and dao packages to that factory by its bean name.
 * The class carries no @Configuration of its own, so its beans come in through AppConfig's
 * @Import.
 */
package com.brivitra.invoice.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.apache.ibatis.session.Configuration;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.mapper.MapperScannerConfigurer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@EnableTransactionManagement
public class MybatisConfig {
    private static final Logger log = LoggerFactory.getLogger(MybatisConfig.class);

    @Bean(name = "sqlSessionFactory")
    public SqlSessionFactory sqlSessionFactory(@Qualifier("dataSource") DataSource dataSource)
            throws Exception {
        SqlSessionFactoryBean sessionFactory = new SqlSessionFactoryBean();
        sessionFactory.setDataSource(dataSource);

        Configuration configuration = new Configuration();
        configuration.setCacheEnabled(true);
        // Every statement is given a 3-second query timeout.
        configuration.setDefaultStatementTimeout(3);
        // Maps underscore columns to camel-case properties, so a column merchant_num fills a field
        // merchantNum.
        configuration.setMapUnderscoreToCamelCase(true);
        configuration.setUseGeneratedKeys(true);
        configuration.setAggressiveLazyLoading(true);

        sessionFactory.setConfiguration(configuration);

        List<String> mapperXmlLocations = new ArrayList<>(16);
        mapperXmlLocations.add("classpath*:com/brivitra/**/mapper/*Mapper.xml");
        mapperXmlLocations.add("classpath*:com/brivinia/**/mapper/*Mapper.xml");

        List<Resource> resourceList = new ArrayList<>(256);

        PathMatchingResourcePatternResolver pathMatchingResourcePatternResolver = new PathMatchingResourcePatternResolver();
        // classpath*: searches every jar and directory on the classpath. A pattern that matches
        // nothing adds no resources rather than failing.
        for (String url : mapperXmlLocations) {
            Resource[] resources = pathMatchingResourcePatternResolver.getResources(url);
            if (null != resources && resources.length > 0) {
                Arrays.stream(resources).forEach(resource -> resourceList.add(resource));
            }
        }

        // Resources from both patterns are combined into one array, in pattern order.
        sessionFactory.setMapperLocations(resourceList.toArray(new Resource[resourceList.size()]));
        return sessionFactory.getObject();
    }

    @Bean(name = "mapperScannerConfigurer")
    public MapperScannerConfigurer mapperScannerConfigurer() {
        StringBuilder basePackages = new StringBuilder(512);
        // The packages are separated by line breaks, which the scanner splits on like commas,
        // giving four base patterns.
        basePackages.append("com.brivitra.**.mapper").append(System.lineSeparator())
                .append("com.brivinia.**.mapper").append(System.lineSeparator())
                .append("com.brivitra.**.dao").append(System.lineSeparator())
                .append("com.brivinia.**.dao").append(System.lineSeparator());

        MapperScannerConfigurer mapperScannerConfigurer = new MapperScannerConfigurer();
        // The factory is referenced by name rather than by instance, so this string must match the
        // sqlSessionFactory bean name declared above.
        mapperScannerConfigurer.setSqlSessionFactoryBeanName("sqlSessionFactory");
        mapperScannerConfigurer.setBasePackage(basePackages.toString());
        // 两个同名的 InvoiceAuditMapper（dal 与 dao）：以全类名作为 bean 名称
        mapperScannerConfigurer.setNameGenerator((definition, registry) -> definition.getBeanClassName());
        return mapperScannerConfigurer;
    }

}
