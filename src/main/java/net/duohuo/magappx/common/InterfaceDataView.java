package net.duohuo.magappx.common;

/** A screen that its rows call back when a row's action is done. */
public interface InterfaceDataView {
    /**
     * Takes no arguments, so each implementing screen decides what the callback does.
     */
    void setCallback();
}
