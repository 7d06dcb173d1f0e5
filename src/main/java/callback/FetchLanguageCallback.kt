package callback

/**
 * The callback type DialogChooseLanguage takes in its constructor. The dialog hands its result back
 * by rewriting the caller's selected list in place on Save, so no member of this type is called.
 */
interface FetchLanguageCallback
