/*
 * Lazily splits a CharSequence into String pieces, cutting either at each '.' or at each
 * RegexMatcher match, as chosen by separatorType in SeparatorSplitIterator. hasNext computes the
 * next piece and caches it in next, and state records progress: 2 means not yet computed, 1 means
 * a piece is ready, 3 means done, and 4 means a computation is running. next hands out the cached
 * piece and resets state to 2. offset is where the next search starts, or -1 once input is used
 * up, and limit caps how many pieces are cut.
 */
package app.core;

import com.google.android.gms.internal.firebase_auth_api.s2_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.Checks;

public abstract class SplitIterator implements Iterator {
    public Object next;
    public int state;
    public int offset;
    public int limit;
    public final CharSequence toSplit;

    public SplitIterator(TextSplitter splitter, CharSequence input) {
        // Starts in state 2, so the first hasNext performs a search.
        this.state = 2;
        this.offset = 0;
        // Read for its type check only; no trimming is applied.
        s2_2 trimmer = (s2_2) splitter.trimmer;
        // With no cap, the limit == 1 branch is reached only after Integer.MAX_VALUE - 1 pieces.
        this.limit = Integer.MAX_VALUE;
        this.toSplit = input;
    }

    public final boolean hasNext() {
        int i = this.state;
        // State 4 means a computation is already running, so a re-entrant call throws
        // IllegalStateException; state 0 throws NullPointerException.
        if (i != 4) {
            if (i == 0) {
                throw new NullPointerException();
            }
            // After the decrement, 0 stands for state 1 (piece cached, answer true) and 2 for
            // state 3 (done, answer false); only state 2 goes on to search.
            i--;
            boolean z = true;
            String toString;
            if (i != 0) {
                if (i != 2) {
                    // Marked 4 while searching so that a nested call is refused.
                    this.state = 4;
                    toString = null;
                    i = this.offset;
                    while (true) {
                        int i2 = this.offset;
                        // offset -1 means the final piece was already emitted, so the loop ends in
                        // state 3.
                        if (i2 == -1) {
                            this.state = 3;
                            break;
                        }
                        SeparatorSplitIterator iterator = (SeparatorSplitIterator) this;
                        int find;
                        separatorSearch:
                        switch (iterator.separatorType) {
                            case 0: {
                                CharSequence charSequence = iterator.toSplit;
                                int length = charSequence.length();
                                // The start must lie within 0..length, otherwise an
                                // IndexOutOfBoundsException with a formatted message is thrown.
                                if (i2 >= 0 && i2 <= length) {
                                    for (int i3 = i2; i3 < length; i3++) {
                                        if (charSequence.charAt(i3) == '.') {
                                            find = i3;
                                            break separatorSearch;
                                        }
                                    }
                                    find = -1;
                                    break;
                                }
                                String message;
                                if (i2 >= 0) {
                                    if (length < 0) {
                                        throw new IllegalArgumentException("negative size: " + length);
                                    }
                                    message = Checks.format("%s (%s) must not be greater than size (%s)", "index", i2, length);
                                } else {
                                    message = Checks.format("%s (%s) must not be negative", "index", i2);
                                }
                                throw new IndexOutOfBoundsException(message);
                            }
                            default:
                                // find(i2) resets the matcher and searches from i2; start() and
                                // end() then give the separator's span.
                                if (((RegexMatcher) iterator.separator).matcher.find(i2)) {
                                    find = ((RegexMatcher) iterator.separator).matcher.start();
                                    break;
                                }
                                find = -1;
                                break;
                        }
                        // With no separator left, the piece runs to the end of the input and
                        // offset -1 ends the next round. Example: "a.b" yields "a" (find 1, offset
                        // 2), then "b" (find -1 becomes 3, offset -1), then state 3.
                        if (find == -1) {
                            find = this.toSplit.length();
                            this.offset = -1;
                        } else {
                            switch (iterator.separatorType) {
                                case 0:
                                    i2 = find + 1;
                                    break;
                                default:
                                    i2 = ((RegexMatcher) iterator.separator).matcher.end();
                                    break;
                            }
                            this.offset = i2;
                        }
                        i2 = this.offset;
                        // A zero-length match at the piece start would repeat forever, so the
                        // search is retried one character later while the piece still starts at i;
                        // past the end, offset becomes -1.
                        if (i2 == i) {
                            i2++;
                            this.offset = i2;
                            if (i2 > this.toSplit.length()) {
                                this.offset = -1;
                            }
                        } else {
                            if (i < find) {
                                this.toSplit.charAt(i);
                            }
                            if (i < find) {
                                this.toSplit.charAt(find - 1);
                            }
                            // When the countdown reaches 1, this piece takes the rest of the input
                            // and offset -1 makes it the last.
                            if (this.limit == 1) {
                                find = this.toSplit.length();
                                this.offset = -1;
                                if (find > i) {
                                    this.toSplit.charAt(find - 1);
                                }
                            } else {
                                this.limit--;
                            }
                            toString = this.toSplit.subSequence(i, find).toString();
                            break;
                        }
                    }
                    this.next = toString;
                    // State 3 here means the loop found no piece, so the answer is false;
                    // otherwise state 1 marks the cached piece.
                    if (this.state != 3) {
                        this.state = 1;
                        return z;
                    }
                }
                z = false;
            }
            return z;
        }
        throw new IllegalStateException();
    }

    public final Object next() {
        if (hasNext()) {
            // Reset to 2 so the following hasNext searches again, and next is cleared once the
            // piece is handed out.
            this.state = 2;
            Object obj = this.next;
            this.next = null;
            return obj;
        }
        throw new NoSuchElementException();
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
