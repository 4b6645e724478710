/*
 * Empty package-private class with no fields, methods or behaviour.
 */
package com.talnerix.mtoken.widget;

class EmptyMarker {
}
