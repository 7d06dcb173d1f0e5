package enums

/**
 * Passbook transaction type: [key] is the server's transactionType (matched ignoring case), [label] the sign
 * shown before the amount.
 */
enum class TransactionType(val key: String, val label: String) {
    CREDIT("credit", "+"),
    DEBIT("debit", "-")
}
