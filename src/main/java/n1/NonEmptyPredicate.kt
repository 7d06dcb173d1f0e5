package n1

import java.util.Objects

/**
 * Element test used through FilterPredicate with removeIf: true for a null element, so the list
 * keeps only non-null entries. Kind 12 (a text field's check, AddBankActivity): true when the text
 * is not blank.
 */
class NonEmptyPredicate(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean =
        if (kind == 12) element?.toString()?.isNotBlank() == true else Objects.isNull(element)
}
