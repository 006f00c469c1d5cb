package christmas.photo.frame.christmasphotoframe.ui.listener;

import christmas.photo.frame.christmasphotoframe.model.TextInfo;

/** Receives the text item styled in DialogInputText. */
public interface TextSaveListener {
    void onTextSaved(TextInfo textInfo);
}
