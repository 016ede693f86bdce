/*
 * Collects device ids and starts an AppThread for each. With no arguments, ids and platforms come
 * from the names of the testSuits xml files; a single argument gives comma-separated Android ids.
 * Android devices run concurrently on a cached pool, while iOS devices run one after another, each
 * joined before the next starts.
 */
package com.calroto.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BatchRunAppUI {
	public static void main(String[] args) {
		List<String> androidUdids = new ArrayList<String>();
		List<String> iosUdids= new ArrayList<String>();
		String[] udids = null;
		ExecutorService threadPool = Executors.newCachedThreadPool();
		
		if( args == null || args.length == 0) {
			List<String> caseFileNames = FileUtil.getFiles("testSuits", "xml");
			for(int i = 0; i< caseFileNames.size(); i++) {
				
				// For example, "run_Android_abc123_1.xml" splits into platform "android" and udid
				// "abc123"; a name with fewer than two underscores throws
				// ArrayIndexOutOfBoundsException.
				String platForm = caseFileNames.get(i).split("_")[1].trim().toLowerCase();
				if(platForm.equals("android")) {
					androidUdids.add(caseFileNames.get(i).split("_")[2]);
				}else if(platForm.equals("ios")) {
					iosUdids.add(caseFileNames.get(i).split("_")[2]);
				}
				
			}
		}else if(args.length == 1) {
			if(args[0].indexOf(",") != -1) {
				udids = args[0].split(",");
				for(String udid : udids) {
					androidUdids.add(udid);
				}
			}else {
				androidUdids.add(args[0]);					
			}
		}else {
			// Both lists stay empty here, so no thread is started.
			System.out.println("Parameter can not be more than one!");
		}
		
		
		Thread[] androidThread = new Thread[androidUdids.size()];
		System.out.println("android测试设备列表:" + androidUdids);
		System.out.println("ios测试设备列表:" + iosUdids);
		for (int i = 0; i< androidThread.length;i++ ) {
			androidThread[i] = new Thread(new AppThread(androidUdids.get(i)),"thread_" + androidUdids.get(i));
			System.out.println(androidThread[i].getName() + " >>>>>>>>>>>>>>>> " + androidThread[i].getPriority());
			threadPool.execute(androidThread[i]);
		}
		// shutdown only refuses new tasks, so the Android runs continue while the iOS loop below
		// proceeds.
		threadPool.shutdown();
		
		for(int i = 0; i < iosUdids.size(); i++) {
			Thread iosThread = new Thread(new AppThread(iosUdids.get(i)),"thread_" + iosUdids.get(i));
			System.out.println(iosThread.getName() + " >>>>>>>>>>>>>>>> " + iosThread.getPriority());
			iosThread.start();
			try {
				iosThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
	}
}
