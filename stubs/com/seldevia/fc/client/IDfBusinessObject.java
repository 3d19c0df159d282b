// Stand-in, not the real docbase client.
package com.seldevia.fc.client;

public interface IDfBusinessObject {
}
