/*
 * Declares an empty class with no members or behavior.
 */
package app.stub

class PlaceholderHolder {}
