package com.galvivo.utils;

/**
 * The access marker that lets DefaultSPTools.SingleHolder reach the private constructor.
 */
final class DefaultSPTools$1 {
}
