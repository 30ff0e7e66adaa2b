// Stand-in for the company's start library (outside code that cannot be had): the known Spring profiles.
package com.brivinia.customer.product.start;

/**
 * Values of spring.profiles.active, named exactly as the profile (SpringProfile.valueOf(active)).
 */
public enum SpringProfile {
    dev,
    test,
    prod
}
