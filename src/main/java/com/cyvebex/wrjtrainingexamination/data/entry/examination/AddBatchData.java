package com.cyvebex.wrjtrainingexamination.data.entry.examination;

import com.cyvebex.wrjtrainingexamination.data.entry.paper.RandomTestSubmitParams;

/**
 * The same request body as RandomTestSubmitParams, under the name the answer screen uses.
 */
public class AddBatchData extends RandomTestSubmitParams {
}
