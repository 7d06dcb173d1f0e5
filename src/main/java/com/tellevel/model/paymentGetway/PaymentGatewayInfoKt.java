/*
 * Two stateless parsers turn a UPI app's response string into a String map. parseUpiIntentResponse
 * splits on & and = itself and returns a fixed set of normalised keys. parseUpiResponseToMap lets
 * Android's Uri parse the query instead, keeps every parameter, and adds txnRef from tr when
 * needed. Both return an empty map for empty input, and the first one also does so for blank input
 * or any exception.
 */
package com.tellevel.model.paymentGetway;

import android.net.Uri;

import kotlin.text.StringsKt;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PaymentGatewayInfoKt {
    /**
     * Turns a key=value&key=value string into a map with five keys in a fixed order. Status
     * defaults to "UNKNOWN" and the other keys default to "". A null or blank input, or any
     * exception, returns an empty map. For example, "Status=SUCCESS&tr=ab1" gives
     * txnId=ab1 and txnRef=ab1.
     */
    public static final Map<String, String> parseUpiIntentResponse(String input) {
        if (input != null && !StringsKt.isBlank(input)) {
            try {
                // A limit of 0 means no limit, so every &-separated piece is produced, including
                // empty ones from a leading or trailing &.
                Iterable strings = StringsKt.split(input, new String[]{"&"}, false, 0);
                ArrayList arrayList = new ArrayList();
                for (Object obj : strings) {
                    // Pieces without '=', such as the empty piece from "a=1&", are dropped here,
                    // so every kept piece yields a key/value pair.
                    if (StringsKt.contains((String) obj, "=", false)) {
                        arrayList.add(obj);
                    }
                }
                // Sizes the LinkedHashMap from the number of kept pieces, with a floor of 16.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                LinkedHashMap mapofPairs = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                int size = arrayList.size();
                for (int index = 0; index < size; index++) {
                    // A limit of 2 splits only at the first '=', so "k=a=b" keeps "a=b" as the
                    // value; both sides are then trimmed. A repeated key overwrites its earlier
                    // value, so the last occurrence wins.
                    List strings2 = StringsKt.split((String) arrayList.get(index), new String[]{"="}, false, 2);
                    Pair pair = new Pair(StringsKt.trim((CharSequence) (strings2.size() > 0 ? strings2.get(0) : "")).toString(), StringsKt.trim((CharSequence) (strings2.size() > 1 ? strings2.get(1) : "")).toString());
                    mapofPairs.put(pair.getFirst(), pair.getSecond());
                }
                Map<String, String> emptyMap = new LinkedHashMap<>();
                // The capitalised key is checked before the lowercase one.
                String str = (String) mapofPairs.get("Status");
                if (str == null && (str = (String) mapofPairs.get("status")) == null) {
                    str = "UNKNOWN";
                }
                emptyMap.put("Status", str);
                String str2 = (String) mapofPairs.get("txnId");
                if (str2 == null && (str2 = (String) mapofPairs.get("txnRef")) == null && (str2 = (String) mapofPairs.get("tr")) == null) {
                    str2 = "";
                }
                emptyMap.put("txnId", str2);
                // Unlike txnId, txnRef does not look at txnId; it falls back only to tr.
                String str3 = (String) mapofPairs.get("txnRef");
                if (str3 == null && (str3 = (String) mapofPairs.get("tr")) == null) {
                    str3 = "";
                }
                emptyMap.put("txnRef", str3);
                // Either capitalisation is accepted, with the capitalised key taking precedence.
                String str4 = (String) mapofPairs.get("ApprovalRefNo");
                if (str4 == null && (str4 = (String) mapofPairs.get("approvalRefNo")) == null) {
                    str4 = "";
                }
                emptyMap.put("ApprovalRefNo", str4);
                // Only the exact key responseCode is read; there is no alternate spelling.
                String str5 = (String) mapofPairs.get("responseCode");
                if (str5 == null) {
                    str5 = "";
                }
                emptyMap.put("responseCode", str5);
                // The result always holds these five keys in this insertion order, even when every
                // value is a default.
                return emptyMap;
            } catch (Exception unused) {
            }
        }
        // Reached for null or blank input and after any exception during parsing. Kotlin's
        // emptyMap is read-only, unlike the LinkedHashMap from the success path.
        return MapsKt.emptyMap();
    }

    /**
     * Returns a new mutable map even for null or empty input. Blank but non-empty text still goes
     * through the parser.
     */
    public static final Map<String, String> parseUpiResponseToMap(String input) {
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        if (input == null || input.length() == 0) {
            return linkedHashMap;
        }
        Uri uriParse = Uri.parse("upi://pay?" + input);
        Iterator<String> it = uriParse.getQueryParameterNames().iterator();
        while (it.hasNext()) {
            String name = it.next();
            // For a repeated name, getQueryParameter returns the first value, so duplicates keep
            // their first occurrence here, the opposite of parseUpiIntentResponse.
            String queryParameter = uriParse.getQueryParameter(name);
            if (queryParameter != null) {
                linkedHashMap.put(name, queryParameter);
            }
        }
        // An existing txnRef wins; otherwise the tr value is copied under txnRef, and tr also
        // stays in the map under its own name.
        String queryParameter2 = uriParse.getQueryParameter("txnRef");
        if (queryParameter2 == null) {
            queryParameter2 = uriParse.getQueryParameter("tr");
        }
        if (queryParameter2 != null) {
            linkedHashMap.put("txnRef", queryParameter2);
        }
        return linkedHashMap;
    }
}
