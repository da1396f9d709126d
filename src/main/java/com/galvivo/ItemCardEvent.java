/*
 * Construction only: when CardFlags.check() is non-negative, the constructor parses a decoded
 * string as a long and prints it.
 */
package com.galvivo;

import com.galvivo.card.CardFlags;
import com.galvivo.utils.utils.CardActionHelper;

public class ItemCardEvent {

    public ItemCardEvent() {
        if (CardFlags.check() >= 0) {
            long parsed = Long.parseLong(CardActionHelper.decodeString("g2XUh1ADmq"));
            System.out.println(parsed);
        }
    }
}
