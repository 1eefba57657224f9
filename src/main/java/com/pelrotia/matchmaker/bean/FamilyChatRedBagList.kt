/*
 * Holds two mutable lists: delayed red bags as FamilyDelayRedBagBean objects and pop red bags as
 * plain strings.
 */
package com.pelrotia.matchmaker.bean

class FamilyChatRedBagList(var delayRedBags: List<FamilyDelayRedBagBean>,
                           var popRedBags: List<String>)
