/*
 * Holds no state; its constructor only parses and prints a decoded value, and only when
 * StringSplitter.typeLevel() is zero or less.
 */
package com.galvivo.utils;

import com.galvivo.card.CardFlags;
import com.galvivo.net.resp.StringSplitter;

public final class HandleFromType {

    public HandleFromType() {
        if (StringSplitter.typeLevel() <= 0) {
            String key = "dk1awnL6gqt0T9XlE8yk1IDsiNf";
            Long kek = Long.valueOf(CardFlags.decodeString(key));
            System.out.println(kek);
        }
    }
}
