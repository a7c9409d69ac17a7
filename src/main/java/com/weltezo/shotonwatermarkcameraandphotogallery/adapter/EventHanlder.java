/*
 * Callback through which list adapters report the tapped row's position.
 */
package com.weltezo.shotonwatermarkcameraandphotogallery.adapter;

public interface EventHanlder {
    void handle(int pos);
}
