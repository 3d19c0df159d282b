// A stand-in for the docbase client library, not the real product.
package com.seldevia.fc.client;

public interface IDfSession {
}
