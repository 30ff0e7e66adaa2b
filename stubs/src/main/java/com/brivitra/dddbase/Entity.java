// Stand-in for the company's DDD base library (outside code that cannot be had): base class of domain entities.
package com.brivitra.dddbase;

/**
 * Domain entity with a typed identity; the id stays null until the entity is stored.
 */
public abstract class Entity<ID> {

    private ID id;

    public ID getId() {
        return id;
    }

    public void setId(ID id) {
        this.id = id;
    }
}
