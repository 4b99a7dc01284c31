/*
 * A one-method callback: an implementer receives a DiscussionPoint through cancelDiscussion.
 */
package com.e.syncconnect.Models;

public interface cancelclickDiscussion {
    void cancelDiscussion(DiscussionPoint clickedItem);
}
