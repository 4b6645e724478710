/*
 * Empty package-private class with no fields or methods.
 */
package com.talnerix.model.share;

class ShareStub {
}
