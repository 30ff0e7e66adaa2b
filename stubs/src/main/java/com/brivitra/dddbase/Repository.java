// Stand-in for the company's DDD base library (outside code that cannot be had): repository contract.
package com.brivitra.dddbase;

/**
 * Loads and stores one kind of entity by its identity.
 */
public interface Repository<T, ID> {

    T fromId(ID id);

    void update(T entity);

    void save(T entity);
}
