/*
 * Defines the application's `DataSource` bean as a Druid connection pool whose settings are bound
 * from the `spring.datasource.*` properties.
 */
package com.brivitra.invoice.config;

import com.alibaba.druid.pool.DruidDataSource;

import javax.sql.DataSource;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * The Druid connection pool, configured from spring.datasource.*.
 */
public class DruidConfig {

    /**
     * Spring binds the configuration properties before it calls the init method. This means `init`
     * starts the pool with the configured settings, and `close` releases the pool's connections
     * when the context shuts down.
     */
    @Bean(name = "dataSource", initMethod = "init", destroyMethod = "close")
    @ConfigurationProperties(prefix = "spring.datasource")
    public DataSource dataSource() {
        return new DruidDataSource();
    }
}
