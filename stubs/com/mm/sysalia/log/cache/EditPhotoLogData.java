// Stand-in for the recorder SDK's cached editing log (com.mm.sysalia.log.cache): the shared record
// that PhotoLogHolder hands out; its callers read no field of it.
package com.mm.sysalia.log.cache;

public class EditPhotoLogData {
}
