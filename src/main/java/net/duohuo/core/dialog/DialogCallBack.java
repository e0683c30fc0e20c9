package net.duohuo.core.dialog;

/** Hears which button closed a dialog: -1 the confirming one, -2 the cancelling one. */
public interface DialogCallBack {
    /**
     * which is AlertDialog's BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2).
     */
    void onClick(int which);
}
